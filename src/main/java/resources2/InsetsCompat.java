package resources2;

public abstract class InsetsCompat {

    public interface Impl {}
}
