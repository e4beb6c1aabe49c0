package agi.app;

public final class R$raw {
  /**
   * 2131099648 is 0x7f060000. The six raw entries run 0 through 5 with no gaps.
   */
  public static final int countries = 2131099648;
  
  public static final int hosts = 2131099649;
  
  public static final int library = 2131099650;
  
  public static final int main = 2131099651;
  
  public static final int more_options = 2131099652;
  
  public static final int urls = 2131099653;
}
