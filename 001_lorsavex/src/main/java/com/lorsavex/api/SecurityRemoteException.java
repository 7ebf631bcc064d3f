package com.lorsavex.api;

import android.os.RemoteException;

/**
 * Exception to indicate that the client call was denied in AIDL service
 */
public class SecurityRemoteException extends RemoteException {
    /**
     * A fixed serial version keeps the serialized form stable.
     */
    private static final long serialVersionUID = 1L;
}
