// Stand-in for the WindMill (ToBid) ad SDK's splash "eye" (small window after the splash); the stand-in never offers one.
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
