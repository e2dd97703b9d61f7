/** A stand-in for the YouYi SDK, not the SDK: the real one cannot be had here. */
package com.youyi.yysdk.callback;

public interface ADCallBack {
    void onAdShow();

    void onVideoComplete();

    void onAdVideoBarClick();

    void onSkippedVideo();

    void onAdClose();

    void onError(String message);
}
