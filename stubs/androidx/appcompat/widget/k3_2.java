// Stand-in for a UMP consent SDK internal under an AndroidX name: the builder of the consent
// component (c takes the options, zzb builds the component from them).
package androidx.appcompat.widget;

import com.google.android.gms.internal.consent_sdk.zzbp;

public interface k3_2 {
    k3_2 c(zzbp options);

    k4_2 zzb();
}
