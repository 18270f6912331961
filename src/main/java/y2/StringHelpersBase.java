package y2;

/**
 * Base of the string helpers' facade StringHelpers.
 */
public class StringHelpersBase {
}
