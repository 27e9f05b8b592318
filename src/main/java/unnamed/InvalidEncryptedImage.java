package unnamed;

/** An image whose encryption trailer cannot be decrypted. */
public class InvalidEncryptedImage extends Exception {
    public InvalidEncryptedImage(String message) {
        super(message);
    }
}
