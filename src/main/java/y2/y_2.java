package y2;

/**
 * Base of the string helpers' facade m_2.
 */
public class y_2 {
}
