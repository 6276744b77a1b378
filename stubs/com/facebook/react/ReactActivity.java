// Stand-in for React Native, whose JavaScript engine runs only on a device.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.HashMap;
import java.util.Map;

public abstract class ReactActivity extends Activity {
  private final Map<String, NativeModule> modules = new HashMap<>();

  protected abstract String getMainComponentName();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ReactApplicationContext context = new ReactApplicationContext(getApplication());
    for (ReactPackage pkg : ((ReactApplication) getApplication()).getReactNativeHost().getPackages()) {
      for (NativeModule module : pkg.createNativeModules(context)) {
        modules.put(module.getName(), module);
      }
    }
    // Sets the title to the component name; React Native's ReactActivity loads that component
    // instead.
    setTitle(getMainComponentName());
  }

  public NativeModule getNativeModule(String name) {
    return modules.get(name);
  }
}
