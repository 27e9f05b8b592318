/*
 * Describes a serializable structure of record kind with a fixed number of named elements. The
 * constructor sizes the name, annotation and optional arrays, fills the names with a placeholder,
 * and sets up three lazily computed values (the child serializers, the type parameter descriptors
 * and the hash code), each through a LazyInitializer tagged 0, 1 or 2. Callers then invoke
 * addElement once per element, in order. Only the last of those calls builds the name-to-index
 * map, so getElementNames returns an empty set until every element is added.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.MapsKt;

public class RecordDescriptor implements Module, KindProvider {
    public final String serialName;

    public final DescriptorSource source;

    public final int elementCount;

    /**
     * Starts at -1 and is incremented before use, so the first addElement writes slot 0; a call
     * beyond elementCount throws ArrayIndexOutOfBoundsException.
     */
    public int lastIndex;

    public final String[] elementNames;

    public final List[] elementAnnotations;

    public final boolean[] elementOptional;

    /**
     * Stays the empty map until the last element is added; with duplicate names the later position
     * wins because it is put last.
     */
    public Map indices;

    public final LazyValue childSerializers;

    public final LazyValue typeParameterDescriptors;

    public final LazyValue hashCodeValue;

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public SerialKind getKind() {
        return StructureKinds.RECORD;
    }

    @Override
    public final int getElementsCount() {
        return this.elementCount;
    }

    /**
     * Returns the name of the element at the given index.
     */
    @Override
    public final String getElementName(int index) {
        return this.elementNames[index];
    }

    /**
     * Checks whether the element at the given index is optional.
     *
     * @param index index of the element
     */
    @Override
    public final boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }

    @Override
    public Module getElementDescriptor(int index) {
        // Reading any element descriptor forces the child serializer array, whose entry at index
        // supplies the descriptor.
        return ((InteractiveModifier[]) this.childSerializers.getValue())[index].getDescriptor();
    }

    @Override
    public final Set getElementNames() {
        return ((Map<?, ?>) this.indices).keySet();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof RecordDescriptor)) {
            Module other1 = (Module) other;
            // Two descriptors match when serial name, type parameter descriptors and element count
            // agree and each element's descriptor has the same serial name and kind; element
            // names, annotations and optional flags are not compared.
            if ((this.getSerialName().equals(other1.getSerialName())) && (Arrays.equals((Module[]) this.typeParameterDescriptors.getValue(), (Module[]) ((RecordDescriptor) other1).typeParameterDescriptors.getValue())) && (other1.getElementsCount() == this.getElementsCount())) {
                int count = this.elementCount;
                for (int i = 0; i < count; ++i) {
                    if ((!Objects.equals(this.getElementDescriptor(i).getSerialName(), other1.getElementDescriptor(i).getSerialName())) || (!Objects.equals(this.getElementDescriptor(i).getKind(), other1.getElementDescriptor(i).getKind())))
                        return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is read from the lazy value tagged 2 rather than computed from the fields that
        // equals compares.
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public String toString() {
        return ShapeFactory.describe(this);
    }

    public RecordDescriptor(String name, DescriptorSource source, int elementsCount) {
        this.serialName = name;
        this.source = source;
        this.elementCount = elementsCount;
        this.lastIndex = -1;

        String[] elementNames = new String[this.elementCount];
        // Placeholder names remain in any slot that addElement has not yet reached.
        Arrays.fill(elementNames, "[UNINITIALIZED]");
        this.elementNames = elementNames;

        int count = this.elementCount;

        this.elementAnnotations = new List[count];
        this.elementOptional = new boolean[count];
        this.indices = MapsKt.emptyMap();

        this.childSerializers = KeyParamFactory.create(EnumEnvFactory.PUBLICATION, new LazyInitializer(this, (byte) 0));
        this.typeParameterDescriptors = KeyParamFactory.create(EnumEnvFactory.PUBLICATION, new LazyInitializer(this, (byte) 1));
        this.hashCodeValue = KeyParamFactory.create(EnumEnvFactory.PUBLICATION, new LazyInitializer(this, (byte) 2));
    }


    public final void addElement(String name) {
        int index = ++this.lastIndex;
        this.elementNames[index] = name;

        // Each added element starts out required and without annotations.
        this.elementOptional[index] = false;
        this.elementAnnotations[index] = null;

        // Once the last element is added, map every name to its position
        if (index == this.elementCount - 1) {
            HashMap hashMap = new HashMap<>();

            for (int i = 0; i < this.elementNames.length; i++) {
                hashMap.put(this.elementNames[i], i);
            }

            this.indices = hashMap;
        }
    }
}
