/*
 * Holds per-kind state in loosely typed fields, with the byte kind fixed by the constructor used.
 * Kind 0 owns a Cell, a Bounds and a grid of CellColumn slots; toString prints that grid row by
 * row, and mergeFrame clears out-of-sequence cells in one column. Kind 1 keeps the caller's values
 * and context, and kind 2 starts empty until initFrame fills it. mergeFrame and the kind-0
 * toString expect the fields set by the Cell constructor.
 */
package unnamed;

import java.io.Serializable;
import java.util.Formatter;

public final class Frame {
	public final byte kind;
	public int inputStackTop;
	public Object owner;
	public Object input;
	public Serializable values;

	/**
	 * Sets owner to a ShapeSpec with fresh corners, zero radii and kind-0 edges, values to ten
	 * null int rows and input to ten empty ShapeSpec slots. The casts to Cell and CellColumn[] in
	 * mergeFrame and toString then no longer hold.
	 */
	public void initFrame() {
		ShapeSpec spec = new ShapeSpec();
		spec.topLeft = new Corner();
		spec.topRight = new Corner();
		spec.bottomRight = new Corner();
		spec.bottomLeft = new Corner();
		spec.topLeftRadius = new Radius(0.0F);
		spec.topRightRadius = new Radius(0.0F);
		spec.bottomRightRadius = new Radius(0.0F);
		spec.bottomLeftRadius = new Radius(0.0F);
		spec.topEdge = new Edge((byte) 0);
		spec.rightEdge = new Edge((byte) 0);
		spec.bottomEdge = new Edge((byte) 0);
		spec.leftEdge = new Edge((byte) 0);
		owner = spec;
		values = new int[10][];
		input = new ShapeSpec[10];
	}

	@Override
	public String toString() {
		return switch (this.kind) {
			case 0 -> {
				var containers = (CellColumn[]) values;
				// The row count comes from the first column or, when that slot is null, from the
				// last; one of the two must be set.
				var hierarchy = (Cell[]) (containers[0] != null ? containers[0] : containers[inputStackTop + 1]).codewords;

				try (Formatter formatter = new Formatter()) {
					for (int row = 0; row < hierarchy.length; row++) {
						formatter.format("CW %3d:", row);

						// Prints every one of the columnCount + 2 slots, writing a blank cell
						// where the column or its cell is null.
						for (int col = 0; col < inputStackTop + 2; col++) {
							CellColumn container = containers[col];
							if (container == null) {
								formatter.format("    |   ");
								continue;
							}

							final Cell container0 = ((Cell[]) container.codewords)[row];
							if (container0 == null)
								formatter.format("    |   ");
							else
								formatter.format(" %3d|%3d", container0.row, container0.value);
						}
						formatter.format("%n");
					}

					yield formatter.toString();
				}
			}

			default -> {
				yield super.toString();
			}
		};
	}

	// Clears cells of the column whose row numbers do not fit the running sequence.
	public void mergeFrame(CellColumn rightBorders) {
		if (rightBorders != null) {
			final var column = (EdgeColumn) rightBorders;
			final var metadata = (Cell) this.owner;
			final var mergedContainers = (Cell[]) column.codewords;
			for (Cell container : mergedContainers) {
				if (container != null) {
					container.prepare();
				}
			}
			column.removeInvalid(mergedContainers, metadata);

			var bounds = (Bounds) column.bounds;

			var is_reversed = column.left;
			var leftBorders = is_reversed ? bounds.topLeft : bounds.topRight;
			var rights = is_reversed ? bounds.bottomLeft : bounds.bottomRight;
			// Column.left picks the left or right corners of the bounds; rows run from the top
			// corner's row up to, not including, the bottom one's.
			int leftIndex = column.rowIndex((int) leftBorders.y);
			int rightIndex = column.rowIndex((int) rights.y);

			int savedStart = -1;
			int minSize = 1;
			int sameContainerLen = 0;

			for (int k = leftIndex; k < rightIndex; ++k) {
				var cell = mergedContainers[k];
				if (cell != null) {
					int start = cell.row;
					// savedStart begins at -1, so a first cell with row 0 gives diff 1 and opens a
					// run. With savedStart 3, row 3 lengthens the run, row 4 opens a new one, and
					// row 2 is cleared.
					int diff = start - savedStart;
					if (diff == 0) {
						++sameContainerLen;
					} else if (diff == 1) {
						// minSize keeps the longest run seen so far, counting at least 1.
						minSize = Math.max(minSize, sameContainerLen);
						savedStart = cell.row;
						sameContainerLen = 1;
					} else if (diff < 0 || start >= metadata.row || diff > k) {
						mergedContainers[k] = null;
					} else {
						boolean erase = false;
						int remaining = diff;
						// A gap of two or more rows is stretched by the longest run: gap 3 after a
						// run of 4 gives 6 slots, so the cell is cleared if k is at most 6.
						if (minSize > 2) {
							remaining *= minSize - 2;
						}
						if (remaining >= k) {
							erase = true;
						}
						// Only the preceding 'remaining' slots are checked for a neighbour.
						for (int kk = 1; kk <= remaining && !erase; ++kk) {
							if (mergedContainers[k - kk] != null) {
								erase = true;
							}
						}
						if (erase) {
							mergedContainers[k] = null;
						} else {
							savedStart = cell.row;
							sameContainerLen = 1;
						}
					}
				}
			}
		}
	}

	public Frame(Cell begin, Bounds rightBorder) {
		this.kind = (byte)(0);
		this.owner = begin;
		// The grid has two slots beyond columnCount, at index 0 and columnCount + 1, which
		// toString uses to find its row count.
		int size = inputStackTop = begin.columnCount;
		this.input = rightBorder;
		this.values = new CellColumn[size + 2];
	}

	public Frame() {
		this.kind = (byte)(2);
	}

	/**
	 * The int argument is stored in inputStackTop; kind is always 1 for this constructor.
	 */
	public Frame(int kind, FrameValues input, DispatchContext mirrorImageDistance, FrameOwner finals) {
		this.kind = (byte)(1);
		this.owner = finals;
		this.inputStackTop = kind;
		this.values = input;
		this.input = mirrorImageDistance;
	}
}
