package com.dralatec.traceback.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Attribution, the device uid and the installed apps as the core starts them. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAndAttributionTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void attributionStopsAtTheTrackersHiddenStoreKeys() {
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ScopeChain.create(context, null));
    }

    @Test
    public void uidStopsAtDeviceInfosEmptiedStringTable() {
        List<String> uids = new ArrayList<>();
        new UidFetcher(context, uids::add).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(uids.isEmpty());
        // the fetch above ran DeviceInfo's start, which stopped reading its emptied table
        assertTrue(assertThrows(NoClassDefFoundError.class, () -> DeviceInfo.getDeviceId(context))
                .getCause().getMessage().contains("BufferUnderflowException"));
    }

    @Test
    public void installedAppsAreListedAndAnAdvertisedAppThatIsInstalledIsBlocked() {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.advertised";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        shadowOf(context.getPackageManager()).installPackage(other);
        PackageQuery query = new PackageQuery(context);
        List<String> names = new ArrayList<>();
        new InstalledAppsLoader(query, apps -> apps.forEach(app -> names.add(app.packageName))).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(names.contains("com.example.advertised"));
        assertTrue(query.isBlocked("com.example.advertised"));
        assertFalse(query.isBlocked("com.example.absent"));
        // the SDK's own background thread is named with a hidden string
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> query.loadInstalledApplications(apps -> { }));
    }
}
