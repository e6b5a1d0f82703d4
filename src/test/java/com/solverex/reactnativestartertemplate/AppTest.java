/*
 * Runs under Robolectric to check that the package's version, debug flag, label, icon and theme
 * match the generated BuildConfig and R values, and that the ids in R's nested classes resolve
 * back to their own type and entry names.
 */
package com.solverex.reactnativestartertemplate;

import static org.junit.Assert.assertEquals;

import android.content.pm.ApplicationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void startsAsBuildConfigSays() throws Exception {
    var p = RuntimeEnvironment.getApplication().getPackageManager()
        .getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    var a = p.applicationInfo;
    assertEquals(BuildConfig.VERSION_CODE, p.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, p.versionName);
    // The debuggable bit is masked out of the flags, so any nonzero result counts as true.
    assertEquals(BuildConfig.DEBUG, (a.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    assertEquals(R.string.app_name, a.labelRes);
    assertEquals(R.mipmap.ic_launcher, a.icon);
    assertEquals(R.style.AppTheme, a.theme);
  }

  @Test
  public void everyIdResolves() throws Exception {
    var r = RuntimeEnvironment.getApplication().getResources();
    for (var t : R.class.getClasses()) {
      for (var f : t.getFields()) {
        int id = f.getInt(null);
        // The nested class's simple name, such as string, must equal the resource type name.
        assertEquals(t.getSimpleName(), r.getResourceTypeName(id));
        // Entry names may contain dots, as in App.Theme, which R exposes as App_Theme, so dots are
        // mapped to underscores before comparing.
        assertEquals(f.getName(), r.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }
}
