// Stand-in for Firebase Analytics, which can't be reached here: it logs events under FA.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import java.util.UUID;

public final class FirebaseAnalytics {
  private static final String APP_INSTANCE_ID = UUID.randomUUID().toString();

  public static FirebaseAnalytics getInstance(Context context) {
    return new FirebaseAnalytics();
  }

  public void logEvent(String name, Bundle params) {
    Log.i("FA", name + " " + params);
  }

  public Task<String> getAppInstanceId() {
    // Answers at once with one id per process; Firebase's may answer later.
    return listener -> listener.onSuccess(APP_INSTANCE_ID);
  }
}
