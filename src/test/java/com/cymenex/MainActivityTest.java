/*
 * Starts MainActivity under Robolectric and fetches its analytics module by name; each test calls
 * that module and compares, as one exact string, the events logged under tag FA.
 */
package com.cymenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import com.cymenex.AnalyticsEvents.AnalyticsEvents;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
  private final AnalyticsEvents module = (AnalyticsEvents) activity.getNativeModule("AnalyticsEvent");

  /**
   * Joins FA log messages, name then bundle, one per line in order.
   */
  private String events() {
    return ShadowLog.getLogsForTag("FA").stream().map(item -> item.msg).collect(Collectors.joining("\n"));
  }

  @Test
  public void launchShowsMainComponent() {
    assertEquals("CymeNex", activity.getTitle());
  }

  @Test
  public void logEventAddsPageEvents() {
    module.logEvent("DETAILSPAGE", "7");
    module.logEvent("tab", "x");
    // DETAILSPAGE with 7 is expected to log DETAILS_PAGE with POST_ID first, then itself with both
    // keys; tab logs one event.
    assertEquals("DETAILS_PAGE Bundle[{POST_ID=7}]\nDETAILSPAGE Bundle[{DETAILSPAGE=7, POST_ID=7}]\n"
        + "tab Bundle[{tab=x}]", events());
  }

  @Test
  public void tatvicAndNativeEventsAddClientId() {
    module.logEventTatvic("v", "[\"a\",\"1\",\"b\",\"2\"]");
    module.logEventTatvic("odd", "[\"a\"]");
    Bundle bundle = new Bundle();
    bundle.putString("k", "v");
    AnalyticsEvents.logNativeEvent("n", bundle);
    String id = bundle.getString("client_id");
    assertFalse(id.isEmpty());
    // The odd-length array logs nothing; both events carry the id logNativeEvent wrote into the
    // caller's bundle.
    assertEquals("v Bundle[{client_id=" + id + ", a=1, b=2}]\nn Bundle[{client_id=" + id + ", k=v}]", events());
  }

  @Test
  public void checkAppVersionAnswersVersionName() {
    Object[] answer = new Object[1];
    module.checkAppVersion(args -> answer[0] = args[0]);
    assertEquals("1.0", answer[0]);
  }
}
