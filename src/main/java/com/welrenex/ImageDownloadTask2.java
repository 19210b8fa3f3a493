package com.welrenex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

public class ImageDownloadTask2 implements Runnable {
	
	public final ImageAdHolder adHolder;

	@Override
	public void run() {
		// The download runs on the current thread, then the bitmap is posted to the image view. On
		// any failure the error is only printed and nothing is posted.
		try {
			final ImageAdHolder holder =  adHolder;
			VastClickListener clickListener = new VastClickListener(this);
			URL url = new URL(holder.parent.owner.player.companion.imageUrl);
			InputStream in = url.openConnection().getInputStream();
			Bitmap m;
			try {
				m = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
			holder.parent.owner.player.companion.imageView.post(new CompanionImageTask2(this, m, clickListener));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public ImageDownloadTask2(final ImageAdHolder adHolder){
		this.adHolder = adHolder;
	}

}
