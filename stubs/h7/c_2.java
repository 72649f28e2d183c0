package h7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Kotlin's ContinuationImpl (a suspend function's frame), under the shrunk name the first commit calls:
 * a resume runs the next step, and a finished step's result goes on to the completion.
 */
public abstract class c_2 implements f7.d_2 {
    public final f7.d_2 completion;

    protected c_2(f7.d_2 completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
