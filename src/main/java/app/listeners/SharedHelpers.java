/*
 * Gathers three unrelated static helpers and two interface methods. One helper fetches a
 * view-model store from a lazy owner and requires it to be non-null, another joins five strings,
 * and a third wraps a strong binder read from a parcel. The apply method casts its input and
 * returns the result of q, while fromBundle delegates to b.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Parcel;

import androidx.lifecycle.n0_2;

import app.util.ViewModelOwners;
import com.applovin.exoplayer2.an;
import com.google.android.gms.internal.ads.kc_2;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import remote.BinderWrapper;
import transport.PayloadTransformer;

public final class SharedHelpers
        implements com.applovin.exoplayer2.g_2.a_2, PayloadTransformer {

    public static n0_2 requireViewModelStore(Lazy owner,
            String message) {
        n0_2 store = ViewModelOwners.asViewModelStoreOwner(owner).n();
        // A null store throws NullPointerException carrying the given message rather than being
        // returned.
        Intrinsics.checkNotNullExpressionValue(store, message);
        return store;
    }

    public static String concatenate(String a, String b, String c,
            String d, String e) {
        // concatenate("a","b","c","d","e") gives "abcde"; a null first argument throws from the
        // StringBuilder constructor, while a null later argument is appended as the text "null".
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb.toString();
    }

    public static BinderWrapper readBinderInterface(Parcel data,
            Parcel reply) {
        BinderWrapper iface = BinderWrapper.Binding
                .fromBinder(data.readStrongBinder());
        kc_2.b(reply);
        return iface;
    }

    @Override
    public Object apply(Object input) {
        return ((com.google.firebase.perf.v1.g_2) input).q();
    }

    @Override
    public com.applovin.exoplayer2.g_2
    fromBundle(Bundle bundle) {
        return an.a_2.b(bundle);
    }
}
