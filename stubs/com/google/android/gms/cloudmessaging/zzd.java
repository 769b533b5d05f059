/* Stand-in for Google Play services cloud messaging internals (com.google.android.gms.cloudmessaging): a messenger over a binder that speaks the compat descriptor. */
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzd {
    private final IBinder binder;

    public zzd(IBinder binder) { this.binder = binder; }

    /** send: hands the message to the remote side (transaction 1). */
    public void zzb(Message message) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.iid.IMessengerCompat");
        data.writeInt(1);
        message.writeToParcel(data, 0);
        try {
            binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    public IBinder asBinder() { return binder; }
}
