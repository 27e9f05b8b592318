/*
 * Handler that ignores the cause passed to l and hands its job and xr1.a to the continuation's i;
 * k returns false.
 */
package unnamed;

public final class JobResumeHandler extends cl0 {
   public final ml0 job;
   public final pd1 continuation;

   @Override
   public final boolean k() {
      return false;
   }

   @Override
   public final void l(Throwable cause) {
      ml0 job = this.job;
      xr1 unit = xr1.a;
      this.continuation.i(job, unit);
   }

   public JobResumeHandler(ml0 job, pd1 continuation) {
      this.job = job;
      this.continuation = continuation;
   }
}
