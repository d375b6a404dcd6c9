/*
 * Coroutine body that deletes the uri through the player's ContentResolver and returns Boolean
 * true when that call throws nothing. On Android 10 and later a RecoverableSecurityException
 * becomes a prompt to the user. The uri is stored in pendingUri, the exception's action is
 * launched through deleteRequestLauncher, and false is returned so the caller knows the delete is
 * still pending. Any other SecurityException is rethrown, and so is any SecurityException on older
 * versions.
 */
package app.player.viewmodel;

import android.app.RecoverableSecurityException;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.IntentSenderRequest;

import com.miravex.backgroundrecorderv2.videodetail.ActivityPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RecoverableDeleteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityPlayer player;
    public final Uri uri;

    public RecoverableDeleteTask(ActivityPlayer activityPlayer, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.player = activityPlayer;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start builds a fresh instance tied to the new continuation, carrying the same
        // player and uri; the incoming value is not used.
        return new RecoverableDeleteTask(this.player, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RecoverableDeleteTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Uri uri = this.uri;
        ActivityPlayer activityPlayer = this.player;
        // If the resumed result holds a failure, it is rethrown before any delete is tried.
        ResultKt.throwOnFailure(result);
        RecoverableSecurityException recoverableSecurityException = null;
        boolean deleted = true;
        try {
            // A call that throws no exception counts as done and yields true, whatever row count
            // the resolver returns.
            activityPlayer.getContentResolver().delete(uri, null, null);
        } catch (SecurityException exception) {
            // from Android 10 on, ask the user for access and retry with the remembered uri
            if (Build.VERSION.SDK_INT >= 29) {
                if (exception instanceof RecoverableSecurityException) {
                    recoverableSecurityException = (RecoverableSecurityException) exception;
                }
                if (recoverableSecurityException != null) {
                    // pendingUri must be set before the launch so the result callback that reads
                    // it has the uri once access is granted.
                    activityPlayer.pendingUri = uri;
                    IntentSender intentSender = recoverableSecurityException.getUserAction().getActionIntent().getIntentSender();
                    IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
                    activityPlayer.deleteRequestLauncher.launch(request);
                    deleted = false;
                } else {
                    throw exception;
                }
            } else {
                throw exception;
            }
        }
        return Boolean.valueOf(deleted);
    }
}
