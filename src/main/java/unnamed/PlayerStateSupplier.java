/*
 * Defers building a player state until get is called. It keeps a player, media items, a base
 * state, an index and a position, and builds a fresh result on every call.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Timeline;

import java.util.ArrayList;
import java.util.List;

public final class PlayerStateSupplier implements ValueSupplier {
	public final SimpleBasePlayer player;
	public final List mediaItems;
	public final SimpleBasePlayer.State state;
	public final int currentIndex;
	public final long position;

	public PlayerStateSupplier(
			SimpleBasePlayer player, List mediaItems,
			SimpleBasePlayer.State state, int currentIndex,
			long position) {
		this.player = player;
		this.mediaItems = mediaItems;
		this.state = state;
		this.currentIndex = currentIndex;
		this.position = position;
	}

	@Override
	public final Object get() {
		// Maps each media item through SimpleBasePlayer.j in list order, then hands that list, the
		// state, index, position and the player's window a to SimpleBasePlayer.o.
		ArrayList list = new ArrayList();
		for (int i = 0; i < this.mediaItems.size(); i++) {
			list.add(SimpleBasePlayer.j((MediaItem) this.mediaItems.get(i)));
		}
		Timeline.Window window = this.player.a;
		return SimpleBasePlayer.o(this.state, list, this.currentIndex, this.position, window);
	}
}
