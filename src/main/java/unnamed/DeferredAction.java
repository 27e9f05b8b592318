package unnamed;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.ImageCapture;

import java.util.concurrent.Executor;

/**
 * Runnable holding the captured values of one of several deferred actions, selected by {@code kind}.
 */
public final class DeferredAction implements Runnable {

   public final byte kind; // selects the action performed in run()
   public final Object target;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public DeferredAction(Object target, Object
           capture1, Object capture2, Object capture3, Object capture4, byte kind) {
      this.kind = kind;
      this.target = target;
      this.first = capture1;
      this.second = capture2;
      this.third = capture3;
      this.fourth = capture4;
   }

   @Override
   public final void run() {
      byte k = this.kind;
      Object thirdVal = this.third;
      Object fourthVal = this.fourth;
      switch (k) {
         case 0:
            AppCompatActivity context = (AppCompatActivity) this.target;
            String title = (String) this.first;
            String message = (String) this.second;
            String okButton = (String) thirdVal;
            DialogDispatcher dispatcher = (DialogDispatcher) fourthVal;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            if (title != null) {
               builder.setTitle(title);
            }

            builder.setMessage(message).setPositiveButton(okButton, new PositiveClickListener(dispatcher, (byte) 2)).setOnCancelListener(new CancelListener(dispatcher, (byte) 1));
            builder.create().show();
            break;
         case 1:
            ImageCapture capture = (ImageCapture) this.target;
            ImageCapture.OutputFileOptions outputOptions = (ImageCapture.OutputFileOptions) this.first;
            ImageCapture.OutputFileOptions capturedOutputOptions = (ImageCapture.OutputFileOptions) this.second;
            Executor executor = (Executor) thirdVal;
            ImageCapture.OnImageSavedCallback captured = (ImageCapture.OnImageSavedCallback) fourthVal;
            capture.takePicture(outputOptions, capturedOutputOptions, executor, captured);
            break;
         default:
            // left out: EventReporter can't be had (not in the tree; its listener's type is named nowhere)
//             EventReporter reporter = (EventReporter) this.target;
//             String firstValue = (String) this.first;
//             String secondValue = (String) this.second;
//             String thirdValue = (String) thirdVal;
//             String fourthValue = (String) fourthVal;
//             reporter.listener.onEvent(firstValue, secondValue, thirdValue, fourthValue);
      }

   }
}
