// Stand-in for CamUtils.zza, absent from androidx.core 1.3: passes a task's result on.
package androidx.core.content.res;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public final class CamUtils {
    public static final SuccessContinuation zza = Tasks::forResult;
}
