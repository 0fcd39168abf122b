// Stand-in for Kawa's procedure type: something applied to a list of arguments.
package gnu.mapping;

/**
 * An interface here, unlike Kawa, where Procedure is an abstract class.
 */
public interface Procedure {
    Object applyN(Object[] args);
}
