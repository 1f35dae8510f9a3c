package com.lf.tempcore.tempModule.tempPhotoPick;

/**
 * Stand-in for com.lf.tempcore's photo-pick options.
 */
public class TempPKParams {
    /**
     * Asks for a reduced image; this stand-in hands on the picked file as it is.
     */
    public boolean compress;
}
