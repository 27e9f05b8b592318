package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import android.os.Build;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalFullyDrawnReporterOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.DefaultNavigationRailOverride;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.ui.MediaQueryKt;
import androidx.compose.ui.graphics.AndroidPathMeasure_androidKt;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.core.backported.fixes.KnownIssues;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import java.util.UUID;

public final class CompositionDefaultFactory implements ZeroArgFunction {

   public final byte kind;


   public CompositionDefaultFactory(byte kind) {
      this.kind = kind;
   }


   @Override
   public final Object invoke() {
       byte kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
       Object result;
       switch (kind) {
           case 0:
               result = KnownIssues.Companion;
               Build.BRAND.equals("google");
               result = CollectionsKt.listOfNotNull(new String[]{"frankel", "blazer", "mustang", "rango"}).contains(Build.PRODUCT);
               break;
           case 1:
               result = new LayoutNode(); // both parameters take their defaults (mask 3); the synthetic default constructor is not callable from Java
               break;
           case 2:
               LazyLayoutItemAnimation.Companion animationCompanion = LazyLayoutItemAnimation.Companion;
               return unit;
           case 3:
               LocalActivityResultRegistryOwner activityResultOwner = LocalActivityResultRegistryOwner.INSTANCE;
               result = null;
               break;
           case 4:
               LocalFullyDrawnReporterOwner fullyDrawnOwner = LocalFullyDrawnReporterOwner.INSTANCE;
               result = null;
               break;
           case 5:
               // left out: LocalLifecycleOwnerKt.a can't be had (R8-renamed field, read only to load its class): ProvidableCompositionLocal lifecycleOwnerLocal = LocalLifecycleOwnerKt.a;
               throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
           case 6:
               LocalOnBackPressedDispatcherOwner backPressedOwner = LocalOnBackPressedDispatcherOwner.INSTANCE;
               result = null;
               break;
           case 7:
               // left out: LocalRetainedValuesStoreKt.a can't be had (R8-renamed field, read only to load its class): ProvidableCompositionLocal retainedStoreLocal = LocalRetainedValuesStoreKt.a;
               result = ForgetfulRetainedValuesStore.INSTANCE;
               break;
           case 8:
               // left out: LocalSavedStateRegistryOwnerKt.a can't be had (R8-renamed field, read only to load its class): ProvidableCompositionLocal savedStateLocal = LocalSavedStateRegistryOwnerKt.a;
               throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
           case 9:
               result = new LayoutNode(true, SemanticsModifierKt.generateSemanticsId()); // semanticsId takes its default (mask 2)
               break;
           case 10:
               // left out: MaterialThemeKt.a can't be had (R8-renamed field, read only to load its class): ProvidableCompositionLocal themeLocal = MaterialThemeKt.a;
               result = Boolean.FALSE;
               break;
           case 11:
               // left out: MaterialThemeKt.a can't be had (R8-renamed field, read only to load its class): ProvidableCompositionLocal motionLocal = MaterialThemeKt.a;
               result = MotionScheme.Companion.standard$material3();
               break;
           case 12:
               // left out: MediaQueryKt.a can't be had (R8-renamed field, read only to load its class): ProvidableCompositionLocal mediaQueryLocal = MediaQueryKt.a;
               throw new IllegalStateException("CompositionLocal LocalUiMediaScope not present");
           case 13:
               return UUID.randomUUID();
           case 14:
               // left out: NavigationBarKt.a can't be had (R8-renamed field, read only to load its class): float navigationBarValue = NavigationBarKt.a;
               result = DefaultNavigationBarOverride.INSTANCE;
               break;
           case 15:
           case 16:
           case 17:
           case 18:
           case 19:
           case 20:
           case 21:
           case 22:
           case 23:
           case 24:
               return unit;
           case 25:
               // left out: NavigationRailKt.a can't be had (R8-renamed field, read only to load its class): float navigationRailValue = NavigationRailKt.a;
               result = DefaultNavigationRailOverride.INSTANCE;
               break;
           case 26:
               CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
               CoroutineScopeKt.cancel(scope, null);
               return scope;
           case 27:
               // left out: OverscrollConfiguration_androidKt.a can't be had (R8-renamed field, read only to load its class): ProvidableCompositionLocal overscrollLocal = OverscrollConfiguration_androidKt.a;
               // left out: OverscrollConfiguration's constructor can't be had (its only constructors are synthetic: a Color and a defaults mask): result = new OverscrollConfiguration(0L, null, 3, null);
               result = null;
               break;
           case 28:
               result = AndroidPathMeasure_androidKt.PathMeasure();
               break;
           default:
               // left out: PinnableContainerKt.a can't be had (R8-renamed field, read only to load its class): ProvidableCompositionLocal pinnableLocal = PinnableContainerKt.a;
               result = null;
      }

       return result;
   }
}
