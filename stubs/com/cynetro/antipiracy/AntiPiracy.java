// Stand-in for the extension's licence client. It stands for a licence server that always
// refuses: no check ever answers "legit".
package com.cynetro.antipiracy;

public class AntiPiracy {
    private OnResponseListener listener;

    public interface OnResponseListener {
        void onResult(String response);

        void onError(String message);
    }

    public void setOnResponseListener(OnResponseListener listener) {
        this.listener = listener;
    }

    public void checkIfValid(String appId, String tag, String zoneId) {
        if (listener != null) {
            listener.onResult("refused");
        }
    }
}
