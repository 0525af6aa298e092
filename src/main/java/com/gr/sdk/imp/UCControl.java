/*
 * getInstance reaches a singleton built at class load; none of AbstractControl's no-ops is
 * replaced, and ControlContext holds it only once register(int) runs.
 */
package com.gr.sdk.imp;

import com.gr.sdk.AbstractControl;
import com.gr.sdk.interfaces.Control;

/**
 * Channel control for type 5; it keeps AbstractControl's defaults.
 */
public class UCControl extends AbstractControl implements Control {

    private static final UCControl mInstance = new UCControl();

    public static UCControl getInstance() {
        return mInstance;
    }
}
