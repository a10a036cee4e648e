/*
 * Adapts a zzez instance to the zzlk interface. Each interface method passes its arguments
 * straight to one delegate method and returns that method's result unchanged, and the class keeps
 * no state besides the delegate. The method names differ on each side, so the calls below are the
 * only record of which method maps to which; for example, zzh goes to zzA and zzk goes to zzx.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzez;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class AnalyticsForwarder implements zzlk {
    /**
     * Set once in the constructor, and every method in this class forwards to it.
     */
    public final zzez delegate;
    
    public AnalyticsForwarder(zzez delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void zza(String first, String second, Bundle bundle) {
        delegate.zzi(first, second, bundle);
    }
    
    @Override
    public final void zzb(String first, String second, Bundle bundle, long value, long unused) {
        // The final argument is not passed on; the delegate always receives 0L in that position.
        delegate.zzj(first, second, bundle, value, 0L);
    }
    
    @Override
    public final Map zzd(String first, String second, boolean flag) {
        return delegate.zzC(first, second, flag);
    }
    
    @Override
    public final void zze(zzjp handler) {
        delegate.zzd(handler);
    }
    
    @Override
    public final void zzf(zzjq listener) {
        delegate.zzf(listener);
    }
    
    @Override
    public final void zzg(zzjq listener) {
        delegate.zzg(listener);
    }
    
    @Override
    public final String zzh() {
        return delegate.zzA();
    }
    
    @Override
    public final String zzi() {
        return delegate.zzB();
    }
    
    @Override
    public final String zzj() {
        return delegate.zzy();
    }
    
    @Override
    public final String zzk() {
        return delegate.zzx();
    }
    
    @Override
    public final long zzl() {
        return delegate.zzz();
    }
    
    @Override
    public final void zzm(String name) {
        delegate.zzu(name);
    }
    
    @Override
    public final void zzn(String name) {
        delegate.zzv(name);
    }
    
    @Override
    public final void zzo(Bundle bundle) {
        delegate.zzl(bundle);
    }
    
    @Override
    public final void zzp(String first, String second, Bundle bundle) {
        delegate.zzm(first, second, bundle);
    }
    
    @Override
    public final List zzq(String first, String second) {
        return delegate.zzn(first, second);
    }
    
    @Override
    public final int zzr(String name) {
        return delegate.zzF(name);
    }
    
    @Override
    public final Object zzx(int type) {
        // Passes the int selector through as it is and returns whatever object the delegate gives
        // back.
        return delegate.zzJ(type);
    }
}
