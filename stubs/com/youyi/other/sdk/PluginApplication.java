/** A stand-in for the YouYi SDK, not the SDK: the real one cannot be had here. */
package com.youyi.other.sdk;

import android.app.Application;

public class PluginApplication extends Application {
}
