package unnamed;

import androidx.compose.foundation.pager.PagerState;

public final class PagerPageCountProvider implements ZeroArgFunction {

   public final byte kind;
   public final PagerState pagerState;


   public PagerPageCountProvider(PagerState pagerState, byte kind) {
      this.kind = kind;
      this.pagerState = pagerState;
   }


   @Override
   public final Object invoke() {
       byte kind = this.kind;
      PagerState pagerState = this.pagerState;
       Integer pageCount;
       PagerState state;
       switch (kind) {
           case 0:
               pageCount = Integer.valueOf(pagerState.getPageCount());
               break;
           case 1:
               state = pagerState;
               pageCount = Integer.valueOf(state.getPageCount());
               break;
           case 2:
               return pagerState.isScrollInProgress() ? pagerState.getSettledPage() : pagerState.getCurrentPage(); // R8 w (private settledPageState) is what getSettledPage() reads while scrolling
           case 3:
               // left out: PagerState.v, e and c (programmaticScrollTargetPage, firstVisiblePage, coerceInPageRange) can't be had (private); PagerState.getTargetPage() computes the same:
               // int targetPage;
               // if (pagerState.isScrollInProgress()) {
               //     if (pagerState.v.getIntValue() != -1) {
               //         targetPage = pagerState.v.getIntValue();
               //     } else if (Math.abs(pagerState.getCurrentPageOffsetFraction()) < Math.abs(pagerState.getPositionThresholdFraction$foundation())) {
               //         targetPage = pagerState.getCurrentPage();
               //     } else {
               //         int nextPage;
               //         if (pagerState.getLastScrolledForward()) {
               //             nextPage = pagerState.e + 1;
               //         } else {
               //             nextPage = pagerState.e;
               //         }

               //         targetPage = nextPage;
               //     }
               // } else {
               //     targetPage = pagerState.getCurrentPage();
               // }

               pageCount = Integer.valueOf(pagerState.getTargetPage());
               break;
           default:
               state = pagerState;
               pageCount = Integer.valueOf(state.getPageCount());
      }

      return pageCount;
   }
}
