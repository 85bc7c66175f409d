package app.proto;

public final class MarkerC
{
}
