/*
 * Downloads a video URL into one cache file and then posts follow-up work to the main thread. The
 * file is named after the package and overwritten on each run. On failure it logs the error and
 * sends a HighlanderException to the error listener. Every typed catch also clears the interface's
 * video file.
 */
package com.welrenex;

import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.welrenex.imd.MraidInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketException;

public class VideoCacheDownloader implements Runnable {

	public final String url;
	public final String extra;
	public final MraidInterface mraidInterface;

	@Override
	public void run() {
		try{
			File cacheDir;
			// The external path is used only below Android M and with write permission; on M and
			// later the app cache directory is always chosen.
			if(mraidInterface.hasPermission(MraidInterface.getContext(mraidInterface),"android.permission.WRITE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
				cacheDir=new File(Environment.getExternalStorageDirectory().getPath()+"/postitial/ads/mopub");
			}else{
				cacheDir=new File(MraidInterface.getContext(mraidInterface).getCacheDir().getPath()+"/postitial/ads/mopub");
			}
			cacheDir.mkdirs();
			
			// Example: package p.app and a URL ending Clip.MP4 give p.app-video-cache-file.mp4,
			// while a URL ending .webm gets no suffix.
			File cacheFile=new File(cacheDir,MraidInterface.getContext(mraidInterface).getPackageName()+"-video-cache-file"+ (url.toLowerCase().endsWith(".mp4")?".mp4":""));
			FileOutputStream fos = new FileOutputStream(cacheFile);
			FileWriter2.download(fos,url);
			Handler h=new MainHandler(Looper.getMainLooper());
			// The posted PostDownloadTask receives the file and this handler, so the later steps
			// run on the main thread.
			h.post(new PostDownloadTask(this,cacheFile,h));
		} catch (FileNotFoundException e) {
			MraidInterface.getLogger().error("ERROR:", e);
			MraidInterface.getErrorListener(mraidInterface).onError(new HighlanderException("FILE NOT FOUND", e));
			MraidInterface.setVideoFile(mraidInterface,null);
		} catch (MalformedURLException e) {
			MraidInterface.getLogger().error("ERROR:", e);
			MraidInterface.getErrorListener(mraidInterface).onError(new HighlanderException("MalformedURLException", e));
			MraidInterface.setVideoFile(mraidInterface,null);
		}catch(SocketException e){
			MraidInterface.getLogger().error("ERROR:", e);
			MraidInterface.getErrorListener(mraidInterface).onError(new HighlanderException("SocketException", e));
			MraidInterface.setVideoFile(mraidInterface,null);
		}catch(IOException e){
			MraidInterface.getLogger().error("ERROR:", e);
			MraidInterface.getErrorListener(mraidInterface).onError(new HighlanderException("IOException", e));
			MraidInterface.setVideoFile(mraidInterface,null);
		} catch (Throwable e) {
			MraidInterface.getLogger().error("ERROR:", e);
			MraidInterface.getErrorListener(mraidInterface).onError(new HighlanderException("ERROR", e));
		}
	}

	public VideoCacheDownloader(MraidInterface mraidInterface2, String url2, String extra2) {
		mraidInterface = mraidInterface2;
		url = url2;
		extra = extra2;
	}

}
