/** A stand-in for the YouYi SDK, not the SDK: the real one cannot be had here. */
package com.youyi.yysdk.listener;

public interface YYSDKListener {
    void AgreementCallBack(boolean agreement);
}
