package android.content.res;

public final class ResourceDecoder {
    public static int probe() {
        return 1;
    }
}
