/*
 * Robolectric tests that check the built app's manifest label, icon, banner and theme, some string
 * and integer resources, two theme window flags, and the AdsAttrs styleable. Every test reads from
 * the application and resources that the field initializers fetch for each test instance, and flag
 * builds a new theme on each call.
 */
package com.evnetix.nsn;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  Application app = RuntimeEnvironment.getApplication();
  Resources res = app.getResources();

  @Test
  public void startsWithLabelIconBannerAndTheme() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("Program", app.getString(info.labelRes));
    assertEquals(R.drawable.app_icon, info.icon);
    assertEquals(R.drawable.app_banner, info.banner);
    assertEquals(R.style.UnityThemeSelector, info.theme);
  }

  @Test
  public void stringsAndIntegerResolve() {
    assertEquals("Unknown issue with Google Play services.",
        res.getString(R.string.common_google_play_services_unknown_issue));
    assertEquals("s7", res.getString(R.string.s7));
    assertEquals(1, res.getInteger(R.integer.google_play_services_version));
  }

  /**
   * Applies the style to a new theme and reads one attribute, defaulting to false, so a style that
   * never sets it fails assertTrue.
   */
  boolean flag(int style, int attr) {
    Resources.Theme theme = res.newTheme();
    theme.applyStyle(style, true);
    return theme.obtainStyledAttributes(new int[] {attr}).getBoolean(0, false);
  }

  @Test
  public void themesApply() {
    assertTrue(flag(R.style.Theme_IAPTheme, android.R.attr.windowIsTranslucent));
    assertTrue(flag(R.style.UnityThemeSelector, android.R.attr.windowFullscreen));
  }

  @Test
  public void adViewReadsItsAttributes() {
    // Builds an attribute set holding adUnitId "unit" and resolves it through AdsAttrs, which
    // checks that the styleable index points at that attribute.
    assertEquals("unit", app.obtainStyledAttributes(Robolectric.buildAttributeSet()
        .addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs)
        .getString(R.styleable.AdsAttrs_adUnitId));
  }
}
