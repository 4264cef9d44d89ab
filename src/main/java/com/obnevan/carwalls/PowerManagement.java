/*
 * Offers acquireLock and ReleaseLock, both with empty bodies.
 */
package com.obnevan.carwalls;

import android.content.Context;

public class PowerManagement {
    public void acquireLock(Context mContext){};

    public void ReleaseLock(Context mContext){};

}
