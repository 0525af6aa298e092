/*
 * The shared instance from getInstance overrides no event, so its calls do nothing; it can be
 * looked up by type only after register(int) has stored it.
 */
package com.gr.sdk.imp;

import com.gr.sdk.AbstractControl;
import com.gr.sdk.interfaces.Control;

/**
 * Channel control for type 1; it keeps AbstractControl's defaults.
 */
public class ToutiaoControl extends AbstractControl implements Control {

    private static final ToutiaoControl mInstance = new ToutiaoControl();

    public static ToutiaoControl getInstance() {
        return mInstance;
    }
}
