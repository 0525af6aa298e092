/*
 * getInstance always returns the one instance built at class load; it overrides nothing, so each
 * event it receives is a no-op.
 */
package com.gr.sdk.imp;

import com.gr.sdk.AbstractControl;
import com.gr.sdk.interfaces.Control;

/**
 * Channel control for type 6; it keeps AbstractControl's defaults.
 */
public class QLControl extends AbstractControl implements Control {

    private static final QLControl mInstance = new QLControl();

    public static QLControl getInstance() {
        return mInstance;
    }
}
