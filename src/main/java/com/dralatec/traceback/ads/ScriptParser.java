package com.dralatec.traceback.ads;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Expression parser for script source.
 */
public final class ScriptParser {
    private static char[] stringTable;
    private static long stringKey;
    private static Map<ExprNode, ExprNode> valueCache;
    private static Map<Step, Step> nodeCache;

    private int position = 0;
    private String owner;
    private String source;

    static {
        loadStringTable();
        valueCache = new HashMap<>();
        nodeCache = new HashMap<>();
    }

    public ScriptParser(String ownerId, String scriptPath) {
        this.owner = ownerId;
        this.source = scriptPath;
    }

    /**
     * Parses a complete script and constructs its execution tree.
     */
    public final CompositeNode parse(List<Token> tokens) {
        position = 0;
        Token firstToken = nextToken(tokens);
        expectToken(firstToken, decodeString('\uc636', 0, 1).intern(), null, decodeString('\0', 1, 42).intern());
        CompositeNode root = parseBlock(tokens);
        return root;
    }

    /**
     * Decides which type of statement to parse based on the current token.
     */
    private Step parseStatement(List<Token> tokens) {
        String token = nextToken(tokens).getText();
        int kind = -1;
        // Match the keyword by its hash first, then by its text.
        switch (token.hashCode()) {
            case -934396624:
                if (token.equals(decodeString('\0', 54, 6).intern())) {
                    kind = 4;
                }
                break;
            case -567202649:
                if (token.equals(decodeString('\0', 65, 8).intern())) {
                    kind = 6;
                }
                break;
            case 59:
                if (token.equals(decodeString('\0', 43, 1).intern())) {
                    kind = 0;
                }
                break;
            case 123:
                if (token.equals(decodeString('\uc636', 0, 1).intern())) {
                    kind = 7;
                }
                break;
            case 3357:
                if (token.equals(decodeString('\u63ef', 44, 2).intern())) {
                    kind = 1;
                }
                break;
            case 101577:
                if (token.equals(decodeString('\u120b', 46, 3).intern())) {
                    kind = 2;
                }
                break;
            case 115131:
                if (token.equals(decodeString('\0', 73, 3).intern())) {
                    kind = 8;
                }
                break;
            case 94001407:
                if (token.equals(decodeString('\0', 60, 5).intern())) {
                    kind = 5;
                }
                break;
            case 113101617:
                if (token.equals(decodeString('\0', 49, 5).intern())) {
                    kind = 3;
                }
                break;
            default:
                break;
        }

        switch (kind) {
            case 0: {
                Step empty = new DelegatingStep(null);
                Step cached = nodeCache.get(empty);
                if (cached == null) {
                    nodeCache.put(empty, empty);
                } else {
                    empty = cached;
                }
                return empty;
            }

            case 1: {
                expectToken(nextToken(tokens), decodeString('\u9031', 107, 1).intern(), null, decodeString('\0', 108, 40).intern());
                ExprNode condition = parseExpression(tokens);
                expectToken(nextToken(tokens), decodeString('\uf434', 148, 1).intern(), condition, decodeString('\0', 149, 44).intern());
                Step thenBranch = parseStatement(tokens);
                Step elseBranch = null;
                if (hasMoreTokens(tokens) && peekToken(tokens).matches(decodeString('\0', 193, 4).intern())) {
                    position++;
                    elseBranch = parseStatement(tokens);
                }
                Step cond = new ConditionalNode(condition, thenBranch, elseBranch);
                Step cached = nodeCache.get(cond);
                if (cached == null) {
                    nodeCache.put(cond, cond);
                } else {
                    cond = cached;
                }
                return cond;
            }

            case 2: {
                expectToken(nextToken(tokens), decodeString('\u9031', 107, 1).intern(), null, decodeString('\u81ba', 197, 41).intern());
                ExprNode initExpr = parseNamedValue(tokens, decodeString('\0', 43, 1).intern());
                ExprNode conditionExpr = parseExpression(tokens);
                expectToken(nextToken(tokens), decodeString('\0', 43, 1).intern(), conditionExpr, decodeString('\0', 238, 33).intern());
                ExprNode updateExpr = parseNamedValue(tokens, decodeString('\uf434', 148, 1).intern());
                Step body = parseStatement(tokens);
                SequenceStep sequence = new SequenceStep(initExpr, conditionExpr, updateExpr, body);
                Step cached = nodeCache.get(sequence);
                if (cached == null) {
                    nodeCache.put(sequence, sequence);
                    cached = sequence;
                }
                return cached;
            }

            case 3: {
                expectToken(nextToken(tokens), decodeString('\u9031', 107, 1).intern(), null, decodeString('\u7f71', 307, 43).intern());
                ExprNode condition = parseExpression(tokens);
                expectToken(nextToken(tokens), decodeString('\uf434', 148, 1).intern(), null, decodeString('\0', 350, 47).intern());
                ChainedHandler loop = new ChainedHandler(condition, parseStatement(tokens));
                Step cached = nodeCache.get(loop);
                if (cached == null) {
                    nodeCache.put(loop, loop);
                    cached = loop;
                }
                return cached;
            }

            case 4: {
                Step flagged;
                if (peekToken(tokens).matches(decodeString('\0', 43, 1).intern())) {
                    flagged = new ResultFlagNode(null);
                } else {
                    flagged = new ResultFlagNode(parseExpression(tokens));
                }
                Step cached = nodeCache.get(flagged);
                if (cached == null) {
                    nodeCache.put(flagged, flagged);
                } else {
                    flagged = cached;
                }
                expectToken(nextToken(tokens), decodeString('\0', 43, 1).intern(), flagged, decodeString('\u46e8', 652, 36).intern());
                return flagged;
            }

            case 5: {
                expectToken(nextToken(tokens), decodeString('\0', 43, 1).intern(), null, decodeString('\u7de3', 688, 35).intern());
                Step noop = new NullLiteral();
                Step cached = nodeCache.get(noop);
                if (cached == null) {
                    nodeCache.put(noop, noop);
                } else {
                    noop = cached;
                }
                return noop;
            }

            case 6: {
                expectToken(nextToken(tokens), decodeString('\0', 43, 1).intern(), null, decodeString('\0', 723, 38).intern());
                Step skip = new NoOpStep();
                Step cached = nodeCache.get(skip);
                if (cached == null) {
                    nodeCache.put(skip, skip);
                } else {
                    skip = cached;
                }
                return skip;
            }

            case 7: {
                return parseBlock(tokens);
            }

            case 8: {
                expectToken(nextToken(tokens), decodeString('\uc636', 0, 1).intern(), null, decodeString('\0', 397, 44).intern());
                CompositeNode tryBlock = parseBlock(tokens);
                expectToken(nextToken(tokens), decodeString('\ud67d', 441, 5).intern(), null, decodeString('\u7abe', 446, 53).intern());
                expectToken(nextToken(tokens), decodeString('\u9031', 107, 1).intern(), null, decodeString('\u07f1', 499, 41).intern());
                Token exToken = nextToken(tokens);
                Token.TokenType expectedType = Token.TokenType.IDENTIFIER;
                String typeMessage = decodeString('\0', 540, 27).intern();
                if (!exToken.getType().equals(expectedType)) {
                    reportError(formatError(expectedType.toString(), exToken.getType().toString(), tryBlock, typeMessage), null);
                }
                StringExpression exVar = new StringExpression(exToken.getText(), ScopedToken.create(source, exToken.getPosition()));
                ExprNode nextExpr = valueCache.get(exVar);
                if (nextExpr == null) {
                    valueCache.put(exVar, exVar);
                    nextExpr = exVar;
                }
                StringExpression nextVar = (StringExpression) nextExpr;
                expectToken(nextToken(tokens), decodeString('\uf434', 148, 1).intern(), null, decodeString('\0', 567, 39).intern());
                expectToken(nextToken(tokens), decodeString('\uc636', 0, 1).intern(), null, decodeString('\uf83c', 606, 46).intern());
                CompositeNode catchBlock = parseBlock(tokens);
                TryCatchHandler tcStep = new TryCatchHandler(tryBlock, catchBlock, nextVar);
                Step cached = nodeCache.get(tcStep);
                if (cached == null) {
                    nodeCache.put(tcStep, tcStep);
                    cached = tcStep;
                }
                return cached;
            }

            default: {
                // Not a keyword: step back and parse an expression statement.
                position--;
                ExprNode expr = parseExpression(tokens);
                expectToken(nextToken(tokens), decodeString('\0', 43, 1).intern(), expr, decodeString('\0', 76, 31).intern());
                Step step = new DelegatingStep(expr);
                Step cached = nodeCache.get(step);
                if (cached == null) {
                    nodeCache.put(step, step);
                } else {
                    step = cached;
                }
                return step;
            }
        }
    }

    /**
     * Parses an optional expression that must be followed by the given terminator.
     */
    private ExprNode parseNamedValue(List<Token> tokens, String start) {
        ExprNode compRef = null;
        if (!peekToken(tokens).matches(start)) {
            compRef = parseExpression(tokens);
            expectToken(nextToken(tokens), start, compRef, decodeString('\0', 271, 36).intern() + start);
        } else {
            position++;
        }
        return compRef;
    }

    /**
     * Parses a block of statements up to its closing token.
     */
    private CompositeNode parseBlock(List<Token> tokens) {
        List<Step> statements = new ArrayList<>();
        Token current = peekToken(tokens);

        while (!current.matches(decodeString('\u3880', 761, 1).intern())) {
            statements.add(parseStatement(tokens));
            current = peekToken(tokens);
        }

        position++;
        Step block = new CompositeNode(statements);
        Step cached = nodeCache.get(block);
        if (cached == null) {
            nodeCache.put(block, block);
        } else {
            block = cached;
        }
        return (CompositeNode) block;
    }

    /**
     * Entry point for parsing any expression.
     * Delegates to parseUnary for the higher-precedence operands.
     */
    public final ExprNode parseExpression(List<Token> tokens) {
        ExprNode left = parseUnary(tokens);
        if (!hasMoreTokens(tokens)) {
            return left;
        }

        ScopedToken infoToken = ScopedToken.create(source, left.getDepth());
        Token operatorToken = nextToken(tokens);
        String operator = operatorToken.getText();
        int kind = -1;
        int hash = operator.hashCode();
        if (hash != 1216) {
            if (hash == 3968 && operator.equals(decodeString('\0', 764, 2).intern())) {
                kind = 1;
            }
        } else if (operator.equals(decodeString('\0', 762, 2).intern())) {
            kind = 0;
        }

        if (kind == 0) {
            ExprNode right = parseExpression(tokens);
            ExprNode andExpr = new Conjunction(left, right, infoToken);
            ExprNode cached = valueCache.get(andExpr);
            if (cached == null) {
                valueCache.put(andExpr, andExpr);
                cached = andExpr;
            }
            return cached;
        }
        if (kind == 1) {
            ExprNode right = parseExpression(tokens);
            ExprNode orExpr = new OrExpression(left, right, infoToken);
            ExprNode cached = valueCache.get(orExpr);
            if (cached == null) {
                valueCache.put(orExpr, orExpr);
                cached = orExpr;
            }
            return cached;
        }
        position--;
        return left;
    }

    /**
     * Parses a left operand followed by an optional comparison operator.
     */
    private ExprNode parseUnary(List<Token> t) {
        ExprNode member = parseCall(t);
        if (!hasMoreTokens(t)) {
            return member;
        }

        ScopedToken pos = ScopedToken.create(source, member.getDepth());
        Token tok = nextToken(t);
        String operator = tok.getText();
        int kind = -1;
        switch (operator.hashCode()) {
            case 60:
                if (operator.equals(decodeString('\0', 770, 1).intern())) {
                    kind = 2;
                }
                break;
            case 62:
                if (operator.equals(decodeString('\ubf05', 771, 1).intern())) {
                    kind = 3;
                }
                break;
            case 1084:
                if (operator.equals(decodeString('\ufffc', 768, 2).intern())) {
                    kind = 1;
                }
                break;
            case 1921:
                if (operator.equals(decodeString('\0', 772, 2).intern())) {
                    kind = 4;
                }
                break;
            case 1952:
                if (operator.equals(decodeString('\u5cfb', 766, 2).intern())) {
                    kind = 0;
                }
                break;
            case 1983:
                if (operator.equals(decodeString('\0', 774, 2).intern())) {
                    kind = 5;
                }
                break;
            default:
                break;
        }

        ExprNode e;
        switch (kind) {
            case 0:
                e = new EncodedLabelC(member, parseUnary(t), pos);
                break;
            case 1:
                e = new EqualityExpression(member, parseUnary(t), pos);
                break;
            case 2:
                e = new EncodedLabelE(member, parseUnary(t), pos);
                break;
            case 3:
                e = new EncodedLabelD(member, parseUnary(t), pos);
                break;
            case 4:
                e = new EncodedLabelA(member, parseUnary(t), pos);
                break;
            case 5:
                e = new EncodedLabelB(member, parseUnary(t), pos);
                break;
            default:
                position--;
                return member;
        }
        ExprNode cached = valueCache.get(e);
        if (cached == null) {
            valueCache.put(e, e);
            cached = e;
        }
        return cached;
    }

    /**
     * Parses additive operators.
     */
    private ExprNode parseCall(List<Token> tokens) {
        ExprNode result = parseMember(tokens);

        while (hasMoreTokens(tokens)) {
            ScopedToken pos = ScopedToken.create(source, result.getDepth());
            Token token = nextToken(tokens);
            String operator = token.getText();
            int kind = -1;
            int hash = operator.hashCode();
            if (hash != 43) {
                if (hash == 45 && operator.equals(decodeString('\u172f', 777, 1).intern())) {
                    kind = 1;
                }
            } else if (operator.equals(decodeString('\0', 776, 1).intern())) {
                kind = 0;
            }

            switch (kind) {
                case 0: {
                    AddExpression add = new AddExpression(result, parseMember(tokens), pos);
                    ExprNode cached = valueCache.get(add);
                    if (cached == null) {
                        valueCache.put(add, add);
                        cached = add;
                    }
                    result = cached;
                    break;
                }

                case 1: {
                    SubtractOperation subtract = new SubtractOperation(result, parseMember(tokens), pos);
                    ExprNode cached = valueCache.get(subtract);
                    if (cached == null) {
                        valueCache.put(subtract, subtract);
                        cached = subtract;
                    }
                    result = cached;
                    break;
                }

                default: {
                    position--;
                    return result;
                }
            }
        }

        return result;
    }

    /**
     * Parses multiplicative operators.
     */
    private ExprNode parseMember(List<Token> tokens) {
        ExprNode result = parsePostfix(tokens);

        while (hasMoreTokens(tokens)) {
            ScopedToken pos = ScopedToken.create(source, result.getDepth());
            Token token = nextToken(tokens);
            String operator = token.getText();
            int kind = -1;
            switch (operator.hashCode()) {
                case 37:
                    if (operator.equals(decodeString('\0', 780, 1).intern())) {
                        kind = 2;
                    }
                    break;
                case 42:
                    if (operator.equals(decodeString('\0', 778, 1).intern())) {
                        kind = 0;
                    }
                    break;
                case 47:
                    if (operator.equals(decodeString('\u8edc', 779, 1).intern())) {
                        kind = 1;
                    }
                    break;
                default:
                    break;
            }

            switch (kind) {
                case 0: {
                    MultiplyExpression d1 = new MultiplyExpression(result, parsePostfix(tokens), pos);
                    ExprNode cached = valueCache.get(d1);
                    if (cached == null) {
                        valueCache.put(d1, d1);
                        cached = d1;
                    }
                    result = cached;
                    break;
                }

                case 1: {
                    Division remainder = new Division(result, parsePostfix(tokens), pos);
                    ExprNode cached = valueCache.get(remainder);
                    if (cached == null) {
                        valueCache.put(remainder, remainder);
                        cached = remainder;
                    }
                    result = cached;
                    break;
                }

                case 2: {
                    ModulusOperation right = new ModulusOperation(result, parsePostfix(tokens), pos);
                    ExprNode cached = valueCache.get(right);
                    if (cached == null) {
                        valueCache.put(right, right);
                        cached = right;
                    }
                    result = cached;
                    break;
                }

                default: {
                    position--;
                    return result;
                }
            }
        }
        return result;
    }

    /**
     * Handles member calls and index access chained after an atom.
     */
    private ExprNode parsePostfix(List<Token> tokens) {
        ExprNode e = parseAtom(tokens);
        while (hasMoreTokens(tokens)) {
            Token token = nextToken(tokens);
            String text = token.getText();
            int kind = -1;
            int hash = text.hashCode();
            if (hash != 46) {
                if (hash == 91 && text.equals(decodeString('\0', 782, 1).intern())) {
                    kind = 1;
                }
            } else if (text.equals(decodeString('\ucbea', 781, 1).intern())) {
                kind = 0;
            }

            if (kind == 0) {
                e = parseDotAccess(e, tokens);
            } else if (kind == 1) {
                e = parseIndexAccess(e, tokens);
            } else {
                position--;
                return e;
            }
        }
        return e;
    }

    /**
     * Parses an atomic unit expression, like a variable, literal, or call.
     */
    private ExprNode parseAtom(List<Token> tokens) {
        try {
            Token var = nextToken(tokens);
            ScopedToken loc = ScopedToken.create(source, var.getPosition());

            if (var.isIdentifier()) {
                String varName = var.getText();
                String lookahead = nextToken(tokens).getText();
                int hash = lookahead.hashCode();
                int kind;
                if (hash != 40) {
                    if (hash == 61 && lookahead.equals(decodeString('\0', 783, 1).intern())) {
                        kind = 0;
                    } else {
                        kind = -1;
                    }
                } else if (lookahead.equals(decodeString('\u9031', 107, 1).intern())) {
                    kind = 1;
                } else {
                    kind = -1;
                }

                switch (kind) {
                    case 0: {
                        StringExpression namedRef = new StringExpression(varName, loc);
                        ExprNode resolved = valueCache.get(namedRef);
                        if (resolved == null) {
                            valueCache.put(namedRef, namedRef);
                            resolved = namedRef;
                        }
                        StringExpression ctx = (StringExpression) resolved;
                        ExprNode inner = parseExpression(tokens);
                        AssignmentNode nameUpdate = new AssignmentNode(ctx, inner, loc);
                        ExprNode cached = valueCache.get(nameUpdate);
                        if (cached == null) {
                            valueCache.put(nameUpdate, nameUpdate);
                            cached = nameUpdate;
                        }
                        return cached;
                    }
                    case 1: {
                        List<ExprNode> args = parseList(tokens, decodeString('\uf434', 148, 1).intern());
                        CallNode call = new CallNode(varName, args, loc);
                        ExprNode cached = valueCache.get(call);
                        if (cached == null) {
                            valueCache.put(call, call);
                            cached = call;
                        }
                        return cached;
                    }
                    default: {
                        position--;
                        ExprNode idLit = new StringExpression(varName, loc);
                        ExprNode cached = valueCache.get(idLit);
                        if (cached == null) {
                            valueCache.put(idLit, idLit);
                        } else {
                            idLit = cached;
                        }
                        return idLit;
                    }
                }
            }
            if (var.isLiteral()) {
                return parseLiteral(var);
            }
            if (var.isString()) {
                String cur = var.getText();
                ExprNode v1 = new LiteralNode(cur, loc);
                ExprNode cached = valueCache.get(v1);
                if (cached == null) {
                    valueCache.put(v1, v1);
                } else {
                    v1 = cached;
                }
                return v1;
            }
            if (var.isKeyword()) {
                String keyword = var.getText();
                int hash = keyword.hashCode();
                int kind;
                if (hash != 3392903) {
                    if (hash == 109801339 && keyword.equals(decodeString('\u13c0', 1015, 5).intern())) {
                        kind = 1;
                    } else {
                        kind = -1;
                    }
                } else if (keyword.equals(decodeString('\0', 1011, 4).intern())) {
                    kind = 0;
                } else {
                    kind = -1;
                }

                switch (kind) {
                    case 0: {
                        return EmptyNode.getInstance();
                    }

                    case 1: {
                        expectToken(nextToken(tokens), decodeString('\ucbea', 781, 1).intern(), var, decodeString('\0', 1020, 47).intern());
                        StringExpression ctx = new StringExpression(decodeString('\u13c0', 1015, 5).intern(), ScopedToken.create(source, var.getPosition()));
                        ExprNode resolved = valueCache.get(ctx);
                        if (resolved == null) {
                            valueCache.put(ctx, ctx);
                            resolved = ctx;
                        }
                        return parseDotAccess(resolved, tokens);
                    }

                    default: {
                        return null;
                    }
                }
            }
            if (var.isOperator()) {
                String operator = var.getText();
                int kind;
                switch (operator.hashCode()) {
                    case 33:
                        kind = operator.equals(decodeString('\u740b', 784, 1).intern()) ? 3 : -1;
                        break;
                    case 40:
                        kind = operator.equals(decodeString('\u9031', 107, 1).intern()) ? 0 : -1;
                        break;
                    case 45:
                        kind = operator.equals(decodeString('\u172f', 777, 1).intern()) ? 4 : -1;
                        break;
                    case 91:
                        kind = operator.equals(decodeString('\0', 782, 1).intern()) ? 1 : -1;
                        break;
                    case 123:
                        kind = operator.equals(decodeString('\uc636', 0, 1).intern()) ? 2 : -1;
                        break;
                    default:
                        kind = -1;
                        break;
                }

                switch (kind) {
                    case 0: {
                        // start of explicitly-enclosed expression
                        ExprNode e = parseExpression(tokens);
                        ExprNode singleExpr = new IntTableExpression(e, loc);
                        ExprNode cached = valueCache.get(singleExpr);
                        if (cached == null) {
                            valueCache.put(singleExpr, singleExpr);
                        } else {
                            singleExpr = cached;
                        }
                        expectToken(nextToken(tokens), decodeString('\uf434', 148, 1).intern(), singleExpr, decodeString('\0', 785, 19).intern());
                        return singleExpr;
                    }
                    case 1: {
                        List<ExprNode> values = parseList(tokens, decodeString('\0', 804, 1).intern());
                        ListNode node = new ListNode(values, loc);
                        ExprNode cached = valueCache.get(node);
                        if (cached == null) {
                            valueCache.put(node, node);
                            cached = node;
                        }
                        return cached;
                    }
                    case 2: {
                        Map<String, ExprNode> bindings = parseObjectLiteral(tokens);
                        ObjectNode obj = new ObjectNode(bindings, loc);
                        ExprNode cached = valueCache.get(obj);
                        if (cached == null) {
                            valueCache.put(obj, obj);
                            cached = obj;
                        }
                        return cached;
                    }
                    case 3: {
                        ExprNode right = parsePostfix(tokens);
                        NotExpression notExpr = new NotExpression(right, loc);
                        ExprNode cached = valueCache.get(notExpr);
                        if (cached == null) {
                            valueCache.put(notExpr, notExpr);
                            cached = notExpr;
                        }
                        return cached;
                    }
                    case 4: {
                        // unary minus is parsed as a subtraction from zero
                        ExprNode zero = new IntegerLiteral(0, loc);
                        ExprNode leftVar = valueCache.get(zero);
                        if (leftVar == null) {
                            valueCache.put(zero, zero);
                        } else {
                            zero = leftVar;
                        }

                        ExprNode rightResult = parseAtom(tokens);
                        SubtractOperation sub = new SubtractOperation(zero, rightResult, loc);
                        ExprNode cached = valueCache.get(sub);
                        if (cached == null) {
                            valueCache.put(sub, sub);
                            cached = sub;
                        }
                        return cached;
                    }
                    default: {
                        reportError(decodeString('\uccb1', 805, 20).intern() + var.getText(), null);
                        return null;
                    }
                }
            }
            reportError(decodeString('\0', 825, 17).intern() + var, null);
        } catch (Exception e) {
            reportError(decodeString('\0', 842, 16).intern(), e);
        }
        return null;
    }

    /**
     * Parses a literal token into an integer, long, double, boolean or string node.
     */
    private ExprNode parseLiteral(Token tok) {
        ScopedToken infoToken = ScopedToken.create(source, tok.getPosition());
        if (tok.isInteger()) {
            try {
                ExprNode integerLiteral = new IntegerLiteral(Integer.parseInt(tok.getText()), infoToken);
                ExprNode cached = valueCache.get(integerLiteral);
                if (cached == null) {
                    valueCache.put(integerLiteral, integerLiteral);
                } else {
                    integerLiteral = cached;
                }
                return integerLiteral;
            } catch (Exception ignored) {
                try {
                    ExprNode longLit = new LongLiteral(Long.parseLong(tok.getText()), infoToken);
                    ExprNode cached = valueCache.get(longLit);
                    if (cached == null) {
                        valueCache.put(longLit, longLit);
                    } else {
                        longLit = cached;
                    }
                    return longLit;
                } catch (Exception ignored2) {}
            }
        } else if (tok.isDecimal()) {
            DoubleLiteral doubleLiteral = new DoubleLiteral(Double.parseDouble(tok.getText()), infoToken);
            ExprNode cached = valueCache.get(doubleLiteral);
            if (cached == null) {
                valueCache.put(doubleLiteral, doubleLiteral);
                cached = doubleLiteral;
            }
            return cached;
        } else if (tok.isBoolean()) {
            BooleanLiteral boolLiteral = new BooleanLiteral(Boolean.parseBoolean(tok.getText()), infoToken);
            ExprNode cached = valueCache.get(boolLiteral);
            if (cached == null) {
                valueCache.put(boolLiteral, boolLiteral);
                cached = boolLiteral;
            }
            return cached;
        }
        StringTerm stringTerm = new StringTerm(tok.getText(), infoToken);
        ExprNode cached = valueCache.get(stringTerm);
        if (cached == null) {
            valueCache.put(stringTerm, stringTerm);
            cached = stringTerm;
        }
        return cached;
    }

    private ExprNode parseDotAccess(ExprNode base, List<Token> tokens) {
        Token propToken = nextToken(tokens);
        if (!propToken.isIdentifier()) {
            reportError(decodeString('\u673c', 858, 28).intern() + propToken, null);
        }

        String propName = propToken.getText();
        Token lookahead = nextToken(tokens);
        List<ExprNode> args;
        if (!lookahead.matches(decodeString('\0', 770, 1).intern())) {
            if (!lookahead.matches(decodeString('\u9031', 107, 1).intern())) {
                reportError(decodeString('\u3fad', 949, 27).intern() + lookahead, null);
            }
            args = null;
        } else {
            args = parseArrayLiteral(tokens);
            expectToken(nextToken(tokens), decodeString('\u9031', 107, 1).intern(), args, decodeString('\0', 886, 63).intern());
        }

        List<ExprNode> params = parseList(tokens, decodeString('\uf434', 148, 1).intern());
        MethodCallExpression expr = new MethodCallExpression(base, propName, args, params, ScopedToken.create(propName, lookahead.getPosition()));
        ExprNode cached = valueCache.get(expr);
        if (cached == null) {
            valueCache.put(expr, expr);
            cached = expr;
        }
        return cached;
    }

    private ExprNode parseIndexAccess(ExprNode array, List<Token> tokens) {
        ExprNode idxExpr = parseExpression(tokens);
        expectToken(nextToken(tokens), decodeString('\0', 804, 1).intern(), idxExpr, decodeString('\0', 976, 35).intern());

        Token nextTok = nextToken(tokens);
        ScopedToken scopedToken = ScopedToken.create(source, nextTok.getPosition());
        if (nextTok.matches(decodeString('\0', 783, 1).intern())) {
            ExprNode newValue = parseExpression(tokens);
            JsonPutExpression jsonPut = new JsonPutExpression(array, idxExpr, newValue, scopedToken);
            ExprNode cached = valueCache.get(jsonPut);
            if (cached == null) {
                valueCache.put(jsonPut, jsonPut);
                cached = jsonPut;
            }
            return cached;
        }
        position--;

        JsonValueOperation expr = new JsonValueOperation(array, idxExpr, scopedToken);
        ExprNode cached = valueCache.get(expr);
        if (cached == null) {
            valueCache.put(expr, expr);
            cached = expr;
        }
        return cached;
    }

    private Map<String, ExprNode> parseObjectLiteral(List<Token> tokens) {
        Map<String, ExprNode> map = new HashMap<>();
        List<Pair<String, ExprNode>> pairs = parseDelimited(tokens, decodeString('\u3880', 761, 1).intern(),
                tokenList -> readPair(tokenList));
        for (Pair<String, ExprNode> p : pairs) {
            map.put(p.first, p.second);
        }
        return map;
    }

    private List<ExprNode> parseArrayLiteral(List<Token> tokens) {
        ScriptParser parser = this;
        List<ExprNode> exprRef = parseDelimited(tokens, decodeString('\ubf05', 771, 1).intern(), new ItemReader<ExprNode>() {
            private final char cipherKey = '\u0005';
            private final char[] cipherTable = {};

            @Override
            public final ExprNode read(List<Token> tokens) {
                ExprNode value = parser.parseAtom(tokens);

                if (!(value instanceof LiteralNode)) {
                    if (value instanceof StringExpression) {
                        return value;
                    }
                    parser.reportError(decode(32, "", (byte) 126).intern() + value, null);
                    return null;
                }

                return value;
            }

            private String decode(int length, String encoded, byte shift) {
                char[] input = encoded != null ? encoded.toCharArray() : null;
                char[] table = cipherTable;
                char key = cipherKey;
                char[] output = new char[length];
                if (length % 2 != 0) {
                    length--;
                    output[length] = (char) (input[length] - shift);
                }
                if (length > 1) {
                    for (int i = 0; i < length; i += 2) {
                        char first = input[i];
                        char second = input[i + 1];
                        if (first == second) {
                            output[i] = (char) (first - shift);
                            output[i + 1] = (char) (second - shift);
                            continue;
                        }
                        int firstRow = PairCipher.rowOf(first, key);
                        int firstColumn = PairCipher.columnOf(first, key);
                        int secondRow = PairCipher.rowOf(second, key);
                        int secondColumn = PairCipher.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int nextFirstRow = PairCipher.next(firstRow, key);
                            int nextSecondRow = PairCipher.next(secondRow, key);
                            int firstIndex = PairCipher.indexAt(nextFirstRow, firstColumn, key);
                            int secondIndex = PairCipher.indexAt(nextSecondRow, secondColumn, key);
                            output[i] = table[firstIndex];
                            output[i + 1] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int nextFirstColumn = PairCipher.next(firstColumn, key);
                            int nextSecondColumn = PairCipher.next(secondColumn, key);
                            int firstIndex = PairCipher.indexAt(firstRow, nextFirstColumn, key);
                            int secondIndex = PairCipher.indexAt(secondRow, nextSecondColumn, key);
                            output[i] = table[firstIndex];
                            output[i + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairCipher.indexAt(firstRow, secondColumn, key);
                            int secondIndex = PairCipher.indexAt(secondRow, firstColumn, key);
                            output[i] = table[firstIndex];
                            output[i + 1] = table[secondIndex];
                        }
                    }
                }
                return new String(output);
            }
        });
        return exprRef;
    }

    private List<ExprNode> parseList(List<Token> tokens, String terminator) {
        ScriptParser parser = this;
        List<ExprNode> exprRef = parseDelimited(tokens, terminator, new ItemReader<ExprNode>() {
            @Override
            public final ExprNode read(List<Token> tokens) {
                return parser.parseExpression(tokens);
            }
        });
        return exprRef;
    }

    /**
     * Reads separated items with the given reader until the end token.
     */
    private <T> List<T> parseDelimited(List<Token> tokens, String end, ItemReader<T> reader) {
        List<T> items = new ArrayList<>();
        if (!nextToken(tokens).matches(end)) {
            position--;
            items.add(reader.read(tokens));
            Token next = nextToken(tokens);
            while (next.matches(decodeString('\u38bb', 1140, 1).intern())) {
                items.add(reader.read(tokens));
                next = nextToken(tokens);
            }
            expectToken(next, end, items, decodeString('\u6a81', 1141, 22).intern() + end + decodeString('\0', 1163, 1).intern());
        }
        return items;
    }

    private boolean hasMoreTokens(List<Token> tokens) {
        int size = tokens.size();
        return position < size;
    }

    private Token nextToken(List<Token> tokens) {
        try {
            if (hasMoreTokens(tokens)) {
                return tokens.get(position++);
            }
            reportError(decodeString('\0', 1164, 24).intern(), null);
        } catch (Exception e) {
            reportError(decodeString('\0', 1188, 34).intern(), e);
        }
        return null;
    }

    /**
     * Returns the current token without consuming it, or null when there are no more tokens.
     */
    private Token peekToken(List<Token> tokens) {
        try {
            if (hasMoreTokens(tokens)) {
                return tokens.get(position);
            }
        } catch (Exception e) {
            reportError(decodeString('\u25ed', 1222, 37).intern(), e);
        }
        return null;
    }

    /**
     * Reports an error unless the token matches the expected text.
     */
    private void expectToken(Token tok, String expected, Object value, String details) {
        if (!tok.matches(expected)) {
            String category = decodeString('\0', 1163, 1).intern() + expected + decodeString('\0', 1163, 1).intern();
            String actual = decodeString('\0', 1163, 1).intern() + tok.getText() + decodeString('\0', 1163, 1).intern();
            reportError(formatError(category, actual, value, details), null);
        }
    }

    private static String formatError(String category, String got, Object current, String context) {
        return decodeString('\u7b5d', 1266, 9).intern() + category
                + (current != null ? decodeString('\u4dec', 1259, 7).intern() + current : "")
                + decodeString('\ud372', 1275, 14).intern() + got
                + (context != null ? decodeString('\ubb5e', 1289, 3).intern() + context : "");
    }

    private void reportError(String cause, Throwable depth) {
        LogUtil.logError(decodeString('\u6caa', 1292, 7).intern() + owner + decodeString('\u8edc', 779, 1).intern() + source, cause, depth);
        throw new RuntimeException(decodeString('\u0a8e', 1299, 28).intern(), depth);
    }

    private Pair<String, ExprNode> readPair(List<Token> tokens) {
        Token nameToken = nextToken(tokens);
        if (!nameToken.isName()) {
            reportError(decodeString('\0', 1067, 24).intern() + nameToken, null);
        }
        String name = nameToken.getText();

        expectToken(nextToken(tokens), decodeString('\0', 1091, 1).intern(), name, decodeString('\u239c', 1092, 48).intern());

        ExprNode value = parseExpression(tokens);
        return new Pair<>(name, value);
    }

    interface ItemReader<T> {

        T read(List<Token> tokens);

    }

    private static String decodeString(char mask, int offset, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(chars);
    }

    static void loadStringTable() {
        String encoded = "";
        char[] caConstChar = new char[1327];

        try {
            final byte[] bytes = encoded.getBytes("");
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            buffer.asCharBuffer().get(caConstChar, 0, 1327);
            stringTable = caConstChar;
            stringKey = -8073470526903277153L;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
