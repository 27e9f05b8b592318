/*
 * Renders a list of segments as one string, writing each segment's label followed by its value, in
 * list order.
 */
package unnamed;

import java.util.List;

public final class ConcatenatedText extends ConstantSupplierBase {
    public final List segments;

    public ConcatenatedText(List list) {
        // getClass makes a null list fail at once with NullPointerException rather than later in
        // render.
        list.getClass();
        this.segments = list;
    }

    @Override
    public final String render() {
        StringBuilder sb = new StringBuilder();
        for (Segment segment : (List<Segment>) this.segments) {
            sb.append(segment.label);
            sb.append(segment.value);
        }
        return sb.toString();
    }
}
