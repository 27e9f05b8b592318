/*
 * Carries the bytes, content type and numeric status of one image fetch, rejects status 0 at
 * construction, and gives equality, hashing and a text form that spells the status out as a name.
 */
package unnamed;

import java.util.Arrays;

public final class ImageResult {
    public final byte[] data;
    public final String contentType;
    /**
     * Status code, never 0 once constructed; values 1 to 32 have names in toString.
     */
    public final int status;

    /**
     * A status of 0 reaches throw null, which raises NullPointerException, so no instance ever
     * holds 0; every other value, negatives included, is accepted, and data and contentType are
     * stored as given without checks.
     */
    public ImageResult(String contentType, byte[] data, int status) {
        if (status != 0) {
            this.data = data;
            this.contentType = contentType;
            this.status = status;
            return;
        }
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true before any field is compared.
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof ImageResult)) {
            return false;
        }
        ImageResult other = (ImageResult) obj;
        return this.data.equals(other.data) && this.contentType.equals(other.contentType) && this.status == other.status;
    }

    @Override
    public final int hashCode() {
        // The content hash of data, times 31, seeds ClassHasher.combine together with contentType.
        int iCombine = ClassHasher.combine(Arrays.hashCode(this.data) * 31, 31, this.contentType);
        // Integer.hashCode returns the int itself, so the status is simply added: status 16 adds
        // 16 to the combined value.
        return Integer.hashCode(this.status) + iCombine;
    }

    @Override
    public final String toString() {
        // Everything up to and including "status=" is built first, so only the status name and the
        // closing parenthesis remain to be appended.
        StringBuilder sbBegin = FieldAppender.begin("ImageFetchResult(data=", Arrays.toString(this.data), ", contentType=", this.contentType, ", status=");
        String statusName;
        // Turns the code into a name, e.g. status 16 ends the text with "status=NOT_FOUND)".
        switch (this.status) {
            case 1:
                statusName = "SWITCH_PROTOCOL";
                break;
            case 2:
                statusName = "";
                break;
            case 3:
                statusName = "CREATED";
                break;
            case 4:
                statusName = "ACCEPTED";
                break;
            case 5:
                statusName = "NO_CONTENT";
                break;
            case 6:
                statusName = "PARTIAL_CONTENT";
                break;
            case 7:
                statusName = "MULTI_STATUS";
                break;
            case 8:
                statusName = "REDIRECT";
                break;
            case 9:
                statusName = "FOUND";
                break;
            case 10:
                statusName = "REDIRECT_SEE_OTHER";
                break;
            case 11:
                statusName = "NOT_MODIFIED";
                break;
            case 12:
                statusName = "TEMPORARY_REDIRECT";
                break;
            case 13:
                statusName = "BAD_REQUEST";
                break;
            case 14:
                statusName = "UNAUTHORIZED";
                break;
            case 15:
                statusName = "FORBIDDEN";
                break;
            case 16:
                statusName = "NOT_FOUND";
                break;
            case 17:
                statusName = "METHOD_NOT_ALLOWED";
                break;
            case 18:
                statusName = "NOT_ACCEPTABLE";
                break;
            case 19:
                statusName = "REQUEST_TIMEOUT";
                break;
            case 20:
                statusName = "CONFLICT";
                break;
            case 21:
                statusName = "GONE";
                break;
            case 22:
                statusName = "LENGTH_REQUIRED";
                break;
            case 23:
                statusName = "PRECONDITION_FAILED";
                break;
            case 24:
                statusName = "PAYLOAD_TOO_LARGE";
                break;
            case 25:
                statusName = "UNSUPPORTED_MEDIA_TYPE";
                break;
            case 26:
                statusName = "RANGE_NOT_SATISFIABLE";
                break;
            case 27:
                statusName = "EXPECTATION_FAILED";
                break;
            case 28:
                statusName = "TOO_MANY_REQUESTS";
                break;
            case 29:
                statusName = "INTERNAL_ERROR";
                break;
            case 30:
                statusName = "NOT_IMPLEMENTED";
                break;
            case 31:
                statusName = "SERVICE_UNAVAILABLE";
                break;
            case 32:
                statusName = "UNSUPPORTED_HTTP_VERSION";
                break;
            // Codes outside 1 to 32 print the word null; 0 cannot occur here because the
            // constructor rejects it.
            default:
                statusName = "null";
                break;
        }
        sbBegin.append(statusName);
        sbBegin.append(')');
        return sbBegin.toString();
    }
}
