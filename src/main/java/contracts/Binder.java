package contracts;

public interface Binder {

}
