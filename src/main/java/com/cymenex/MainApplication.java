/*
 * Gives React Native a host whose only package supplies one AnalyticsEvents native module,
 * returned through getReactNativeHost.
 */
package com.cymenex;

import android.app.Application;

import com.cymenex.AnalyticsEvents.AnalyticsEvents;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost() {
    @Override
    protected List<ReactPackage> getPackages() {
      return Arrays.<ReactPackage>asList(
          reactContext -> Arrays.<NativeModule>asList(new AnalyticsEvents(reactContext)));
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }
}
