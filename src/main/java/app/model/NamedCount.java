package app.model;

import java.io.Serializable;

/**
 * Serializable pair; count is final, but label stays mutable after construction.
 */
public final class NamedCount implements Serializable {
  
  public final int count;
  
  public String label;
  
  public NamedCount(String label, int count) {
    this.count = count;
    this.label = label;
  }
  
  /** The event code, as the screens read it. */
  public int getCode() {
    return count;
  }

  /** The event text, as the screens read it. */
  public String getText() {
    return label;
  }
}
