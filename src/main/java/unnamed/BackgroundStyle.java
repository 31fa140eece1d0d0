/*
 * Background style of a theme; ParticleView draws its glow for AURORA.
 */
package unnamed;

public enum BackgroundStyle {
    AURORA
}
