// Stand-in for the AppLovin SDK (not served here): only what the app calls.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
