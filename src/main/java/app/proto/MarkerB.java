package app.proto;

public final class MarkerB
{
}
