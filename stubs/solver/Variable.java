// Stand-in for ConstraintLayout's SolverVariable id (not among the served libraries).
package solver;

public class Variable {
    public int id;
}
