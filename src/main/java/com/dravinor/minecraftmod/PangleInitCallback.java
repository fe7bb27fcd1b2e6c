/*
 * Receives the Pangle SDK init result; success and failure both have empty bodies.
 */
package com.dravinor.minecraftmod;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PangleInitCallback implements PAGSdk.PAGInitCallback {
    @Override
    public final void success() {
    }

    @Override
    public final void fail(int code, String msg) {

    }
}
