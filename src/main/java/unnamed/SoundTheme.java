/*
 * Each constant fixes a sound name for the tone renderer, a root MIDI note and semitone offsets;
 * SoundManager climbs these offsets, then octaves, to pitch the tile tones.
 */
package unnamed;

/** A tone palette: an instrument name, a base MIDI note and the scale the tile tones climb. */
public enum SoundTheme {
    /** Chime on a 5-note pentatonic scale. */
    CHIME("chime", 60, new int[]{0, 2, 4, 7, 9}),
    /** Marimba on a 7-note scale; its tile tones are shorter. */
    MARIMBA("marimba", 50, new int[]{0, 2, 3, 5, 7, 9, 10}),
    /** Music box on a 5-note pentatonic scale. */
    MUSIC_BOX("box", 69, new int[]{0, 3, 5, 7, 10});

    public final String soundName; public final byte baseNote; public final int[] scale;
    /**
     * Every root given is at most 69, so it fits in a byte unchanged.
     */
    SoundTheme(String n, int root, int[] s) { soundName = n; baseNote = (byte) root; scale = s; }
}
