/*
 * Coroutine body that reports a failed file check to a request callback. Kind 0 reports a missing
 * file and any other kind reports an unreadable one. Each passes false and a message ending with
 * the path. invoke builds a fresh instance bound to the given continuation through create, runs
 * its invokeSuspend with Unit and returns Unit.
 */
package unnamed;

/**
 * 文件检查失败后的协程，执行错误回调。
 */
public final class FileCheckCoroutine extends BaseContinuation implements TwoArgFunction {

    /**
     * Copied by create, so the new instance reports the same kind of failure for the same path and
     * request.
     */
    public final byte kind;
    public final String path;
    public final FileTaskRequest request;

    public FileCheckCoroutine(FileTaskRequest fileTaskRequest, String str, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.request = fileTaskRequest;
        this.path = str;
    }

    /**
     * The first argument is ignored; only the continuation differs between this instance and the
     * copy.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new FileCheckCoroutine(this.request, this.path, continuation, (byte) 0);
            default:
                return new FileCheckCoroutine(this.request, this.path, continuation, (byte) 1);
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        // The first argument is cast to AnimationStateHolder, so another type throws here even
        // though create never uses it.
        AnimationStateHolder animationStateHolder = (AnimationStateHolder) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                ((FileCheckCoroutine) create(animationStateHolder, continuation)).invokeSuspend(unitValue);
                return unitValue;

            default:
                ((FileCheckCoroutine) create(animationStateHolder, continuation)).invokeSuspend(unitValue);
                return unitValue;

        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        String str = this.path;
        FileTaskRequest fileTaskRequest = this.request;
        switch (b) {
            case 0:
                ExceptionConverter.throwOnFailure(obj);
                // Example: path "/a.txt" sends false with "File not found: /a.txt".
                fileTaskRequest.invoke(Boolean.FALSE, "File not found: ".concat(str));
                return unitValue;

            default:
                ExceptionConverter.throwOnFailure(obj);
                // Example: path "/a.txt" sends false with the permission message followed by
                // "/a.txt".
                fileTaskRequest.invoke(Boolean.FALSE, "File cannot be read, please check permissions: ".concat(str));
                return unitValue;

        }
    }
}
