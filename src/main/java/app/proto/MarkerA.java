package app.proto;

public final class MarkerA
{
}
