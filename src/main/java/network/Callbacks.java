package network;

/**
 * What a request hands back: the parsed document, or that it failed.
 */
public interface Callbacks {
    interface SuccessCallback {
        void onSuccess(Object obj);
    }

    interface ErrorCallback {
        void onFailure();
    }
}
