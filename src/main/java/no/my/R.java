package no.my;

public final class R
{   private R()
    {
    }
}
