// Stand-in for React Native's ReactNativeHost.
package com.facebook.react;

import java.util.List;

/**
 * No constructor argument here, unlike React Native, whose host takes the Application.
 */
public abstract class ReactNativeHost {
  protected abstract List<ReactPackage> getPackages();
}
